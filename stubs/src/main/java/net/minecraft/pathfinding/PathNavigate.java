package net.minecraft.pathfinding;

/** Stand-in for a mob's navigator. */
public class PathNavigate {
    private Path path;

    public Path func_75505_d() {
        // Always null here.
        return path;
    }

    public void func_75499_g() {
        path = null;
    }
}
