package net;

/** The HTTP client that the analytics interface (analytics.AppLogApi) hands out. */
public interface HttpClient {
}
