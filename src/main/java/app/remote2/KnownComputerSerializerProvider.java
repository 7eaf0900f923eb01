/*
 * Returns the single shared KnownComputer serializer instance.
 */
package app.remote2;

public final class KnownComputerSerializerProvider {
   public final w4.a_2 serializer() {
      return KnownComputerSerializer.INSTANCE;
   }
}
