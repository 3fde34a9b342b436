/* Stand-in for com.google.firebase.database.DataSnapshot (see FirebaseDatabase): one node's key and value. */
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** The node as HashMaps, Lists, Strings, Longs, Doubles and Booleans, as the real client gives it. */
    public Object getValue() {
        return copy(value);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> type) {
        // Ignores the indicator's type and returns plain maps and lists, where the real client
        // converts the value into that type.
        return (T) getValue();
    }

    /** Maps each child's key onto the field of the class with exactly that name. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        // Fields are found by exact name and set with no conversion, so a Long stored for an int
        // field ends in DatabaseException; the real client also uses setters and converts numbers.
        if (!(value instanceof Map) || Map.class.isAssignableFrom(valueType)) return valueType.cast(getValue());
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                Field field;
                try {
                    field = valueType.getDeclaredField(e.getKey());
                } catch (NoSuchFieldException unknown) {
                    continue;
                }
                field.setAccessible(true);
                field.set(object, copy(e.getValue()));
            }
            return object;
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new DatabaseException("Can't convert " + key + " to " + valueType.getName() + ": " + e);
        }
    }

    @SuppressWarnings("unchecked")
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                children.add(new DataSnapshot(e.getKey(), e.getValue()));
            }
        }
        return children;
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object node) {
        if (node instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) map.put(e.getKey(), copy(e.getValue()));
            return map;
        }
        if (node instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) node) list.add(copy(item));
            return list;
        }
        return node;
    }
}
