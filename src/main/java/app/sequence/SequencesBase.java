/*
 * Empty subclass of Analytics that SequencesKt extends, passing on Analytics' members.
 */
package app.sequence;

import analytics.Analytics;

public class SequencesBase extends Analytics {
}
