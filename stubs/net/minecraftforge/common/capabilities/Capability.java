// Stand-in for Forge 43 (stubs/, not Forge): a kind of interface that a block entity may expose.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
