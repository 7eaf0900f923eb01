/*
 * Holds scroll state (positions, velocity, tuning values and two sample queues), with a check for
 * motion and a reset to a fixed position.
 */
package app.remote2;

public final class ScrollController {
   public float position;
   public float previousPosition;
   public float targetPosition;
   public float velocity;
   public float maxSpeed = 1500.0F;
   public float frameRate = 60.0F;
   public float smoothing = 0.5F;
   public long lastUpdate;
   public boolean running;
   public boolean paused;
   public final kotlin.collections.ArrayDeque pendingSamples = new kotlin.collections.ArrayDeque();
   public final kotlin.collections.ArrayDeque recentSamples = new kotlin.collections.ArrayDeque();
   public boolean initialized;

   public final boolean isScrolling() {
      boolean scrolling;
      // Counts as scrolling only while running and while the target still differs from
      // previousPosition; position itself is not compared.
      if(this.running && this.targetPosition != this.previousPosition) {
         scrolling = true;
      } else {
         scrolling = false;
      }

      return scrolling;
   }

   public final void reset(float value) {
      this.position = value;
      this.previousPosition = value;
      this.targetPosition = value;
      this.velocity = 0.0F;
      this.running = false;
      this.paused = false;
      // Only pendingSamples is cleared; recentSamples keeps its entries across a reset.
      this.pendingSamples.clear();
      this.initialized = true;
   }
}
