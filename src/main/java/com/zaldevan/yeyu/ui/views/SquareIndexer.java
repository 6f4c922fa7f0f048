/*
 * Adds nothing to SimpleIndexer and inherits its empty overlay drawing.
 */
package com.zaldevan.yeyu.ui.views;

public class SquareIndexer extends SimpleIndexer {
}
