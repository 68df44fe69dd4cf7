/*
 * The single constant BY_AUTHOR, the type of VersesFragment's listType field.
 */
package app.verses;

/**
 * What a VersesFragment lists.
 */
public enum ListType {
    BY_AUTHOR
}
