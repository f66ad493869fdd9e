/*
 * Substitutes numbered placeholders %1 to %99 in query text with entries of a parameter array, and
 * doubles single quotes so a value can sit inside a quoted SQL literal. parseQuery loads the
 * parameters into a table keyed by position, then scans the text, using getNumber to read the
 * digits after each percent sign.
 */
package sybase.scp.ase.so;

import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Routines for substituting numbered parameters into query text.
 */
public class ASQueryParser {

    /**
     * Parse number
     *
     * @param f_pszLine
     * @param p_nPos
     * @throws Exception
     * @return int
     */
    private static int getNumber(String f_pszLine, int p_nPos) throws Exception {
        String result = "";
        // Returns 0 when no digit follows, including when '%' ends the line; parseQuery treats 0
        // as no placeholder.
        if (p_nPos >= f_pszLine.length()) {
            return 0;
        }
        char c = f_pszLine.charAt(p_nPos);
        while (Character.isDigit(c)) {
            result += c;
            p_nPos++;
            if (p_nPos >= f_pszLine.length()) {
                break;
            }
            c = f_pszLine.charAt(p_nPos);
        }
        if (result.equals("")) {
            return 0;
        }
        return Integer.parseInt(result);
    }

    // Replaces each %n (n = 1..99) with the n-th entry of f_pszParams
    public static String parseQuery(String f_pszLine, String[] f_pszParams) {
        Hashtable ht = new Hashtable();
        String queryParsed = "";
        int pos = 0;
        // f_pszParams must not be null, since its length is read outside the try.
        putParametersIntoHashTable(ht, null, f_pszParams);
        try {
            while (pos < f_pszLine.length()) {
                if (f_pszLine.charAt(pos) == '%') {
                    int nValue = getNumber(f_pszLine, pos + 1);
                    // A bare '%' or a number of 100 or more is copied as a literal '%', and its
                    // digits follow as ordinary characters.
                    if (nValue == 0 || nValue >= 100) {
                        queryParsed += f_pszLine.charAt(pos);
                    } else {
                        // Skips the placeholder's digits; the final pos++ then steps past the last
                        // one, so for "%12 x" pos moves from '%' to '2', then to the space.
                        if (nValue < 10) {
                            pos++;
                        } else if (nValue >= 10 && nValue < 100) {
                            pos += 2;
                        }
                        // An index with no parameter, such as %3 with two parameters, gets null
                        // and appends the text "null".
                        queryParsed = queryParsed + (String)ht.get(new Integer(nValue));
                    }
                } else {
                    queryParsed += f_pszLine.charAt(pos);
                }
                pos++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return queryParsed;
    }

    /**
     * Stores parameters in the hashtable, keyed by their 1-based position.
     */
    private static void putParametersIntoHashTable(
        Hashtable p_htParameters,
        boolean[] p_bUsedoInSQLStmt,
        String[] p_sbParams) {
        boolean[] used = new boolean[p_sbParams.length];
        for (int i = 0; i < p_sbParams.length; i++) {
            // Keys are 1-based, so %1 maps to the first element.
            p_htParameters.put(new Integer(i + 1), p_sbParams[i]);
            used[i] = false;
        }
    }

    /**
     * Replace each single quote with two single quotes
     *
     * @param p_nPos
     * @return String
     */
    public static String quoteToDoubleQuote(String p_nPos) {
        String s = "";
        // Returning delimiters makes each quote its own token, so "it's" becomes "it''s".
        StringTokenizer st = new StringTokenizer(p_nPos, "'", true);
        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            if (token.equals("'")) {
                s += "''";
            } else {
                s += token;
            }
        }
        return s;
    }

}
