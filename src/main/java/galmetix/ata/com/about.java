package galmetix.ata.com;

/**
 * The about screen of the app: only its process globals are used.
 */
public class about {
public static about mostCurrent;
/**
 * Sets no process globals; the empty string is the usual return value of a sub.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
