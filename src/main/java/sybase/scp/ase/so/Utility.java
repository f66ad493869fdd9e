/*
 * Static helpers for the classes in this package: running a query into a Vector of row arrays,
 * converting sizes between pages, KB, MB and GB, rounding doubles, matching combo-box items, and
 * checking or renaming names. Every conversion involving pages calls getPageSize, which runs
 * PAGE_SIZE_QUERY through OpenQuery, so each such call costs a round trip on the given connection.
 * OpenQuery, isValidName and reName show errors in a warning dialog and turn them into a partial
 * Vector or false instead of throwing.
 */
package sybase.scp.ase.so;

import java.awt.Frame;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

public class Utility
{
    /*****************************************************************************/

    public static void FillUnitList(JComboBox comboBox)  
    {
        String  SZ_PAGE, SZ_KB, SZ_MB, SZ_GB;

        // Items are added as pages, KB, MB, GB, so the combo indexes 0 to 3 follow that order.
        SZ_PAGE = MessageText.getString("MSG_PAGES");
        SZ_KB = MessageText.getString("MSG_KB");
        SZ_MB = MessageText.getString("MSG_MB");
        SZ_GB = MessageText.getString("MSG_GB");

        comboBox.addItem(SZ_PAGE);
        comboBox.addItem(SZ_KB);
        comboBox.addItem(SZ_MB);
        comboBox.addItem(SZ_GB);

        return;
    }

    /*****************************************************************************/

    public static Vector OpenQuery(String sql_query,
                                   ASConnection _ASConn)
    {
        Vector vector = new Vector();
        ASResultSet rs = null;
        try {
            rs = new ASResultSet(_ASConn);
            rs.open(sql_query);
            while(rs.getNextRow())
            {
                // Each row is stored as its String array, so callers pick rows with elementAt and
                // columns with [], as getPageSize does.
                vector.addElement(rs.getColumnsAsArray());
            }
            rs.close();
            return(vector);
        } 
        catch (SQLException ex)
        {
            // Only SQLException is caught: the dialog is shown and the rows collected before the
            // error are still returned.
            JOptionPane.showMessageDialog( 
                new Frame(), 
                ex.getMessage(), 
                MessageText.getString("MSG_ERROR"), 
                JOptionPane.WARNING_MESSAGE );
            // rs stays null only when the ASResultSet constructor itself threw.
            if (rs != null)
            {
                try { rs.close(); } catch (Exception closeEx) { }
            }
        }
        return(vector);
    }

    /*****************************************************************************/

    public static double getGBToKB(double GB)
    {
        double GBtoKB;

        // Example: 2 GB gives 2 * 1024 * 1024 = 2097152 KB.
        GBtoKB = GB * 1024 * 1024 ;

        return(GBtoKB);
    }

    /*****************************************************************************/

    public static double getGBToPageSize(ASConnection aConn, double Size)
    {
        double GBToPageSize;

        // The formula treats the page size as bytes: a 2048-byte page gives 1073741824 / 2048 =
        // 524288 pages per GB, times Size.
        GBToPageSize = (1024.0 * 1024.0 * 1024.0 / getPageSize(aConn) ) * Size;

        return(GBToPageSize);
    }

    /*****************************************************************************/

    public static double getKBToGB(double KB)
    {
        double KBToGB;

        KBToGB = KB / (1024 * 1024) ;

        return(KBToGB);
    }

    /*****************************************************************************/

    public static double getKBToMB(double KB)
    {
        double KBToMB;

        KBToMB = KB / 1024 ;

        return(KBToMB);
    }

    /*****************************************************************************/

    public static double getKBToPageSize(ASConnection aConn, double Size)
    {
        double KBToPageSize;

        // Example: with a 2048-byte page, 10 KB gives (1024 / 2048) * 10 = 5 pages.
        KBToPageSize = (1024.0 / getPageSize(aConn) ) * Size;

        return(KBToPageSize);
    }

    /*****************************************************************************/

    public static double getMBToKB(double MB)
    {
        double MBToKB = 0;
        MBToKB = MB * 1024;

        return(MBToKB);
    }

    /*****************************************************************************/

    public static double getMBToPageSize(ASConnection aConn)
    {
        double PageSize = 0;
        // Returns pages per MB rather than converting a size; with a 2048-byte page this is 512.
        PageSize = (1024.0 * 1024.0 ) / getPageSize(aConn);

        return (PageSize);
    }

    /*****************************************************************************/

    public static double getMBToPageSize(ASConnection aConn, double Size)
    {
        double MBToPageSize;

        MBToPageSize = (1024.0 * 1024.0 ) / getPageSize(aConn) * Size;

        return(MBToPageSize);
    }

    /*****************************************************************************/

    public static double getMaxPageSize(ASConnection ASConn)
    {
        double MaxPageSize;
        String query;

        ResourceBundle resBundle = SQLResourceBundle.getSQLBundle("");

        query = (String)resBundle.getObject("MAX_PAGE_SIZE_QUERY");
        // elementAt(0) throws ArrayIndexOutOfBoundsException when no row came back, including when
        // OpenQuery caught an SQLException and returned an empty Vector.
        String[] ColumnValues = (String[]) Utility.OpenQuery(query,
                                                                      ASConn).elementAt(0);

        // Only the first column of the first row is read; Double.valueOf throws
        // NumberFormatException on non-numeric text.
        MaxPageSize = Double.valueOf(ColumnValues[0]).doubleValue();

        return(MaxPageSize);
    }

    /*****************************************************************************/

    static int getOrigSelection (String Value, JComboBox cmbBox)
    {
        // Items may be JLabels, compared by their text, or are otherwise cast to String; any other
        // item type raises ClassCastException.
        for (int i = 0 ; i < cmbBox.getItemCount() ; i++)
        {
            Object obj = cmbBox.getItemAt(i);
            if (obj instanceof JLabel)
            {
                if (((JLabel) obj).getText().compareTo(Value)  == 0)
                    return(i);
            }
            else
            {
                if (((String) obj).compareTo(Value) == 0)
                    return(i);
            }
        }
        // No match also yields 0, so a miss cannot be told apart from a match on the first item.
        return (0);
    }

    /*****************************************************************************/

    public static double getPageSize(ASConnection ASConn)
    {
        String query;
        double PageSize;
        ResourceBundle resBundle = SQLResourceBundle.getSQLBundle("");

        query = (String)resBundle.getObject("PAGE_SIZE_QUERY");
        String[] ColumnValues = (String[]) Utility.OpenQuery(query,
                                                                      ASConn).elementAt(0);

        // Same first-row, first-column read as getMaxPageSize, with the same failures on an empty
        // or non-numeric result.
        PageSize = Double.valueOf(ColumnValues[0]).doubleValue();
        return (PageSize);
    }

    /*****************************************************************************/

    public static double getPageSizeToGB( ASConnection ASConn, double PageSize )
    {
        double KBToPageSize;


        KBToPageSize = (getPageSize(ASConn) / (1024.0 * 1024.0 * 1024.0) ) * PageSize;

        return(KBToPageSize);
    }

    /*****************************************************************************/

    public static double getPageSizeToKB( ASConnection ASConn, double PageSize )
    {
        double KBToPageSize;


        KBToPageSize = (getPageSize(ASConn) / 1024.0) * PageSize;

        return(KBToPageSize);
    }

    /*****************************************************************************/

    public static double getPageSizeToMB( ASConnection ASConn, double PageSize )
    {
        double length;

        // Example: a 2048-byte page and 512 pages give (2048 / 1048576) * 512 = 1 MB.
        length = (getPageSize(ASConn) / (1024.0 * 1024.0)) * PageSize;

        return(length);
    }

    /*****************************************************************************/

    public static String []getVectorToArray (Vector w)
    {
        // An empty Vector gives a zero-length array; a non-String element raises
        // ClassCastException.
        String []g = new String[w.size()];

        for (int i = 0 ; i < w.size() ; i++)
        {
            g[i] = (String)w.elementAt(i);
        }
        return(g);
    }

    /*****************************************************************************/

    public static double get_precision(double data, int precision) {
        double factor;

        // Zero is returned as is, skipping the string handling below.
        if( data == 0 )
            return data;
        if( precision == 0 )
            factor =0.5;
        else {
            // Adds half a unit of the last kept digit, and the truncation below completes the
            // rounding: 3.14659 with precision 2 becomes 3.14659 + 0.005 = 3.15159, cut to 3.15.
            factor = 0.5 / Math.pow(10,precision);
        }
        String dataString = (String.valueOf(data + factor));

        // Double's text form uses E notation for magnitudes of at least 10^7 or below 10^-3, and
        // NaN and Infinity contain no dot, so those two reach the final return.
        int decimalDot   = dataString.indexOf(".");
        int scientificE  = dataString.indexOf("E");

        if ( decimalDot != -1 && scientificE == -1 ) {
            dataString = dataString.substring(0,decimalDot + precision + 1);
            return (Double.valueOf(dataString)).doubleValue();
        }
        if ( decimalDot != -1 && scientificE != -1 ) {
            // In E notation the cut keeps precision digits of the mantissa and reattaches the
            // exponent: 12345678.9 with precision 2 becomes 1.23E7, that is 12300000.0.
            dataString = dataString.substring(0,decimalDot + precision + 1) + dataString.substring(scientificE,dataString.length());
            return (Double.valueOf(dataString)).doubleValue();
        }
        return (Double.valueOf(dataString)).doubleValue();
    }
    static boolean isValidName (ASConnection ASConn, String inputString)
    {
        String query, nResults;

        
        // The result set and the parsed query are made before the try, so failures there propagate
        // instead of showing the dialog.
        ASResultSet rs = new ASResultSet(ASConn);
        String[] params = new String[1];
        params[0] = inputString;
        ResourceBundle resBundle = SQLResourceBundle.getSQLBundle("");
        query = (String)resBundle.getObject("VALID_NAME");
        query = ASQueryParser.parseQuery(query, params);

        try
        {
            rs.open(query);
            rs.getNextRow();
            nResults = rs.getColumnsAsArray()[0];
            // The first column of the first row is read as a count: 0 means the name failed the
            // VALID_NAME query, and any other value accepts it.
            if (( Integer.parseInt(nResults)) == 0 )
            {
                String msg = MessageText.getString("ERR_INVALID_NAME_ENTRY");
                String title = MessageText.getString("MSG_SYBASE_CENTRAL_TITLE");

                JOptionPane.showMessageDialog(new Frame(), msg, title, JOptionPane.WARNING_MESSAGE );
                rs.close();
                return (false);
            }
            else
            {
                // Close the result set.

                rs.close();

                return (true);
            }
        }
        catch(Exception exc)
        {
            // Any failure, such as no row or a non-numeric column, gets the same invalid-name
            // dialog and yields false.
            String msg = MessageText.getString("ERR_INVALID_NAME_ENTRY");
            String title = MessageText.getString("MSG_SYBASE_CENTRAL_TITLE");

            JOptionPane.showMessageDialog(new Frame(), msg, title, JOptionPane.WARNING_MESSAGE );
            try { rs.close(); } catch (Exception closeEx) { }
        }   
        return(false);
    }

    static boolean reName (ASConnection  ASConn,
                           String Value, 
                           String NewValue,
                           String DB)
    {
        try
        {
            String query;
            String[] params = new String[1];
            ResourceBundle resBundle = SQLResourceBundle.getSQLBundle("");
            query = (String)resBundle.getObject("SQL_USE_DB");
            params[0] = DB;
            query = ASQueryParser.parseQuery(query, params);

            // The first command, built from DB, runs before the rename on the same connection;
            // both commands are filled in through ASQueryParser.
            ASConn.executeCommand(query);

            params = new String[2];
            params[0] = Value;
            params[1] = NewValue;
            query = (String)resBundle.getObject("RENAME_NAME");
            query = ASQueryParser.parseQuery(query, params);

            ASConn.executeCommand(query);

            return (true);
        }
        catch(Exception ex)
        {
            // A failure in either command shows the exception's message and returns false; if the
            // first command had already run, its effect is not undone here.
            JOptionPane.showMessageDialog(new Frame(), ex.getMessage(), 
                                          MessageText.getString("MSG_ERROR"), 
                                          JOptionPane.WARNING_MESSAGE );
            
            return (false);
        }
    }
}
