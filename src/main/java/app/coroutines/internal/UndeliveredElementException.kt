package app.coroutines.internal

/**
 * Thrown when an undelivered element handler fails.
 */
internal class UndeliveredElementException(message: String, cause: Throwable) : RuntimeException(message, cause)
