/*
 * Three string hooks, for names, values and keys, each returning a string.
 */
package app.media.support;

public interface StringTransformer
{
	public String sanitizeName (String in);

	public String sanitizeValue (String in);

	public String sanitizeKey (String in);
}
