// Stand-in for the escaped-text marker of the library code.
package text;

/**
 * Text that is already escaped and safe to put in markup as is.
 */
public interface EscapedSequence extends CharSequence {
}
