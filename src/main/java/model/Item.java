package model;

/**
 * An item that a converter reads.
 */
public class Item {
}
