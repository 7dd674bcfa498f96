/*
 * An empty class with no fields or methods.
 */
package world.media.selfie.camera.model;

public class Placeholder {
}
