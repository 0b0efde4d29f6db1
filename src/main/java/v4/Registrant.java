/*
 * An empty class whose instances Registry collects; it has no state of its own.
 */
package v4;

public class Registrant {
}
