package convert;

import options.Flags;

/**
 * Turns an input into an output, as the flags ask.
 */
public interface Converter<I, O> {
	O convert(I input, Flags flags);
}
