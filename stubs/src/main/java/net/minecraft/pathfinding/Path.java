package net.minecraft.pathfinding;

/** Stand-in for a path that a mob follows. */
public class Path {
}
