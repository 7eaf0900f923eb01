/*
 * Holds one static Lazy built by DocumentReadException.lazy from a JsonElementBuilder created with
 * 10.
 */
package app.remote;

import app.core.DocumentReadException;
import json.JsonElementBuilder;
import util.Lazy;

public abstract class SharedLazy
{
   public static final Lazy sharedLazy = DocumentReadException.lazy(new JsonElementBuilder(10));
}
