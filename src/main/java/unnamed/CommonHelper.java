/*
 * The type helpers are pure and stateless, recursing through components and bounds until they
 * reach a Class, so they can be called from any thread without setup. newExecutor builds a fresh
 * fixed pool on each call, so each caller owns the pool it gets.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared static helpers for types and executors, and the base of font callbacks.
 */
public abstract class CommonHelper {
   public abstract void onFontLoaded(Typeface typeface);

   /**
    * Each kind of Type reduces to a Class: List<String> gives List, List<String>[] gives List[] by
    * building a zero-length array of the raw component, and a type variable or wildcard uses its
    * first bound.
    */
   public static Class rawType(Type type) {
      if (type instanceof Class) {
         return (Class) type;
      } else if (type instanceof ParameterizedType) {
         return (Class) ((ParameterizedType) type).getRawType();
      } else if (type instanceof GenericArrayType) {
         Class component = rawType(((GenericArrayType) type).getGenericComponentType());
         return Array.newInstance(component, 0).getClass();
      } else if (type instanceof TypeVariable) {
         return rawType(((TypeVariable) type).getBounds()[0]);
      } else {
         // A Type of none of the four kinds handled above reaches this cast and throws
         // ClassCastException.
         return rawType(((WildcardType) type).getUpperBounds()[0]);
      }
   }

   // Array types get one representation, so a Class array equals the same GenericArrayType.
   public static Type canonicalize(Type type) {
      if (type instanceof Class && ((Class) type).isArray()) {
         return new GenericArrayTypeImpl(((Class) type).getComponentType());
      } else if (type instanceof GenericArrayType) {
         return new GenericArrayTypeImpl(((GenericArrayType) type).getGenericComponentType());
      } else {
         return type;
      }
   }

   /**
    * Two generic array types match when their components match, recursing through each level;
    * every other pair goes to a null-tolerant equals.
    */
   public static boolean typesEqual(Type first, Type second) {
      if (first instanceof GenericArrayType && second instanceof GenericArrayType) {
         return typesEqual(((GenericArrayType) first).getGenericComponentType(),
               ((GenericArrayType) second).getGenericComponentType());
      }

      return Objects.equals(first, second);
   }

   /**
    * A Class prints by getName, so String[] shows as [Ljava.lang.String; while other types use
    * their own toString.
    */
   public static String typeToString(Type type) {
      return type instanceof Class ? ((Class) type).getName() : type.toString();
   }

   // The name tells the compute pool's threads from the io pool's; daemon threads let the
   // process end without a shutdown.
   public static ExecutorService newExecutor(boolean compute) {
      String name = compute ? "compute" : "io";
      // The pool size is the processor count read at call time, and every thread in one pool
      // carries the same name.
      return Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors(), task -> {
         Thread thread = new Thread(task, name);
         thread.setDaemon(true);
         return thread;
      });
   }
}
