/*
 * Unchecked exception that ImageProcessor throws when image bytes can't be decoded into a bitmap.
 */
package t3;

public final class DecodeException extends RuntimeException {
}
