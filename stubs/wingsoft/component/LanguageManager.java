// Stand-in for the UI library's wingsoft.component.LanguageManager: the registry of the
// languages the text editor knows (file extensions, keywords, whether case matters, comments).
package wingsoft.component;

import java.util.Hashtable;

public class LanguageManager
{
    /** One registered language. */
    public static class Language
    {
        public final String name;
        public final String[] extensions;
        public final String[] keywords;
        public final boolean caseSensitive;
        public final StringPair[] multiLineComments;
        public final String[] lineComments;

        Language(String name, String[] extensions, String[] keywords, boolean caseSensitive,
                 StringPair[] multiLineComments, String[] lineComments)
        {
            this.name = name;
            this.extensions = extensions;
            this.keywords = keywords;
            this.caseSensitive = caseSensitive;
            this.multiLineComments = multiLineComments;
            this.lineComments = lineComments;
        }
    }

    private static Hashtable _languages = new Hashtable();

    public static synchronized void addLanguage(String name, String[] extensions, String[] keywords,
                                                boolean caseSensitive, boolean hasMultiLineComments,
                                                StringPair[] multiLineComments, boolean hasLineComments,
                                                String[] lineComments)
    {
        _languages.put(name, new Language(name, extensions, keywords, caseSensitive,
                                          hasMultiLineComments ? multiLineComments : new StringPair[0],
                                          hasLineComments ? lineComments : new String[0]));
    }

    /** The language registered under the name, or null. */
    public static synchronized Language getLanguage(String name)
    {
        return (name == null) ? null : (Language)_languages.get(name);
    }
}
