package t3;

/** An image that can't be decoded. */
public final class a_2 extends RuntimeException {
}
