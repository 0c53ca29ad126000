/*
 * Converts an Item to its toString() text and ignores the flags; a null item throws
 * NullPointerException.
 */
package convert;

import options.Flags;

import model.Item;

public final class ToStringConverter implements Converter<Item, String> {
	@Override
	public String convert(Item input, Flags flags) {
		return input.toString();
	}
}
