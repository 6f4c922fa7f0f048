/*
 * Adds nothing to SimpleIndexer, so it draws nothing over the list.
 */
package com.zaldevan.yeyu.ui.views;

public class BalloonIndexer extends SimpleIndexer {
}
