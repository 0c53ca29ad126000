package app.core;

/** How a page of [PageLoader] is loaded; a First load and a refresh both replace the list. */
public enum LoadType {
    First, Refersh, More;

    public boolean isRefresh() {
        return this != More;
    }
}
