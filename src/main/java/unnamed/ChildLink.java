/*
 * Decides, for one failure cause, whether it is handled at this link.
 */
package unnamed;

public interface ChildLink {
   boolean shouldHandle(Throwable cause);
}
