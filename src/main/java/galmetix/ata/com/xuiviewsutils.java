package galmetix.ata.com;

/**
 * Code module of view helpers: only its process globals are used.
 */
public class xuiviewsutils {
/**
 * Nothing to set up; the sub only returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
