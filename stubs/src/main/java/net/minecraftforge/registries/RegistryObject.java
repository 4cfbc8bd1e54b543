// Stand-in for Forge: empty until the registration event fills it.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    private final String id;
    Object value;

    RegistryObject(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        if (value == null) throw new IllegalStateException("Registry object not present: " + id);
        return (T) value;
    }
}
