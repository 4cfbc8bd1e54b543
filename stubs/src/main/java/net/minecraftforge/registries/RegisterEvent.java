// Stand-in for Forge: posted by the host on the mod bus to register every deferred entry.
package net.minecraftforge.registries;

public class RegisterEvent {}
