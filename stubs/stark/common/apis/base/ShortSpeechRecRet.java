/*
 * Stand-in for the maker SDK's ShortSpeechRecRet (stark.common, not served by any registry): what was heard in a short recording.
 */
package stark.common.apis.base;

import java.util.List;

public class ShortSpeechRecRet {
    public List<String> result;
}
