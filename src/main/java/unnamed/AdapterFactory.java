package unnamed;

public interface AdapterFactory {
   /**
    * Answers null for a type this factory does not handle.
    */
   ValueAdapter create(JsonMapper mapper, TypeReference type);
}
