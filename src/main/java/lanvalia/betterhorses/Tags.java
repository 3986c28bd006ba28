/*
 * Holds no members, and its private constructor prevents any instance.
 */
package lanvalia.betterhorses;

@SuppressWarnings("unused")
public class Tags {

    private Tags() {}
}
