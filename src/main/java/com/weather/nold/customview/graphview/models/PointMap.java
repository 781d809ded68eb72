/*
 * Keeps a curve's points sorted by x in a TreeMap. addPoint returns the same map so calls can be
 * chained, and getPoints hands out a read-only view that also shows later additions.
 */
package com.weather.nold.customview.graphview.models;

import java.util.Collections;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * The points of one curve: y values keyed by x, kept in ascending x order. Adding a point at an
 * x that already has one replaces it.
 */
public final class PointMap {
    private final TreeMap<Integer, Integer> points = new TreeMap<>();

    public PointMap addPoint(int x, int y) {
        points.put(x, y);
        return this;
    }

    public SortedMap<Integer, Integer> getPoints() {
        return Collections.unmodifiableSortedMap(points);
    }

    public int size() {
        // Counts distinct x values, since a repeated x replaces the old point.
        return points.size();
    }

    public boolean isEmpty() {
        return points.isEmpty();
    }
}
