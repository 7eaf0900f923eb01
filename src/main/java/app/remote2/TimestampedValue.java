package app.remote2;

/** A value paired with a timestamp. */
public final class TimestampedValue {
   public final long timestamp;
   public final float value;

   /**
    * Nothing here orders or checks the timestamp.
    */
   public TimestampedValue(long timestamp, float value) {
      this.timestamp = timestamp;
      this.value = value;
   }
}
