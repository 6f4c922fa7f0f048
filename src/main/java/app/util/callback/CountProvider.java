/*
 * Exposes two int values, a count and an index, to its holder.
 */
package app.util.callback;

public interface CountProvider {

    int getCount();

    int getIndex();
}
