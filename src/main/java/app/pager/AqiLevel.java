/*
 * Immutable value holder for one air-quality level, a color int and four strings, with value-based
 * equals, hashCode and toString over all five fields.
 */
package app.pager;

import kotlin.jvm.internal.Intrinsics;

public final class AqiLevel {
   public final int color;
   public final String desc;
   public final String level;
   public final String tip;
   public final String title;

   /**
    * Color comes first here but is compared, hashed and printed last.
    */
   public AqiLevel(int color, String title, String desc, String tip, String level) {
      this.title = title;
      this.desc = desc;
      this.tip = tip;
      this.level = level;
      this.color = color;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AqiLevel)) {
         return false;
      } else {
         AqiLevel that = (AqiLevel) other;
         // Strings are compared null-safely in the order title, desc, tip, level, and color is
         // compared by value last.
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.desc, that.desc)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tip, that.tip)) {
            return false;
         } else if (!Intrinsics.areEqual(this.level, that.level)) {
            return false;
         } else {
            return this.color == that.color;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each string is dereferenced, so all four must be non-null; the fold multiplies by 31 in
      // title, desc, tip, level, color order.
      return (((this.title.hashCode() * 31 + this.desc.hashCode()) * 31 + this.tip.hashCode()) * 31 + this.level.hashCode()) * 31 + this.color;
   }

   @Override
   public final String toString() {
      // AqiLevel(5, "Good", "d", "t", "1") prints as AQILevel(title=Good, desc=d, tip=t, level=1,
      // color=5); the prefix spelling differs from the class name.
      StringBuilder builder = new StringBuilder("AQILevel(title=");
      builder.append(this.title).append(", desc=").append(this.desc).append(", tip=").append(this.tip).append(", level=").append(this.level).append(", color=");
      builder.append(this.color).append(")");
      return builder.toString();
   }
}
