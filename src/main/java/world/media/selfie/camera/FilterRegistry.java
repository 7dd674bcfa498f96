/*
 * Keeps two parallel lists that stay aligned only while entries are added through register, which
 * appends a name and a type together; duplicates are kept.
 */
package world.media.selfie.camera;

import java.util.ArrayList;
import java.util.List;

/**
 * The filters in the order they are registered: names.get(i) is the name of filters.get(i).
 */
public class FilterRegistry {
    public final List<String> names = new ArrayList<String>();
    public final List<FilterType> filters = new ArrayList<FilterType>();

    public void register(final String name, final FilterType filter) {
        names.add(name);
        filters.add(filter);
    }
}
