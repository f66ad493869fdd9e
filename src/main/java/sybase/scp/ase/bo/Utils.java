package sybase.scp.ase.bo;

import java.awt.Color;
import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.SystemColor;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.Collator;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.MessageBox;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;

/**
 * Static helpers for path strings, environment lookup, file dialogs and Swing component colours.
 */
public class Utils
{
  /**
   * These flags are computed once at class load. A match anywhere in os.name counts, e.g. "Windows
   * 10" contains "Windows".
   */
  public static boolean MSVM =
    System.getProperty ("java.vendor").equals ("Microsoft Corp.");

  public static boolean OS_WINDOWS =
    System.getProperty ("os.name").indexOf ("Windows") != - 1;

  public static boolean OS_SOLARIS =
    System.getProperty ("os.name").indexOf ("SunOS") != - 1;

  /**
   * The first component (prevComp null) gets the focus; otherwise it is chained as the next
   * focusable component after prevComp.
   */
  private static void adjustFocusManagement (Component comp, Component prevComp)
  {
    if (prevComp == null)
       comp.requestFocus ();
    else if (prevComp instanceof JComponent)
       ((JComponent) prevComp).setNextFocusableComponent (comp);

    prevComp = comp;
  }

  /**
  * Check if two paths are in the same directory (ignoring case)
  * @param dirA path A 
  * @param dirB path B
  * @return whether the directories of path A and B are the same
  */
  public static boolean areDirsEqual (String dirA, String dirB)
  {
    // Compares parent directories ignoring case: "a/x.txt" and "A/y.doc" give true. Two bare file
    // names both give "" and also compare equal.
    return getDirFromPath(dirA).equalsIgnoreCase(getDirFromPath(dirB));
  }

  /**
  * Create directory with the given name
  * @param s path of the directory to create
  * @return whether the directory has been created
  */
  public static boolean createDir (String s)
  {
	 // mkdirs also creates any missing parent directories. It returns false if the directory
	 // already exists.
	 return (new File(s).mkdirs() );  	
  }

  /**
  * Display exception message in a message box (if any)
  * and in the logging file
  * @param s the expression to display
  * @param owner the owner frame of the message box
  */
  public static void displayExceptions (String s, Frame owner)
  {
     // Always logged at level 2; a message box appears only when owner is non-null.
     LogFile.println(s, 2);
     if(owner != null)
     {
        MessageBox.showError(owner,s);	
     }
  }

  /**
  * Display exception message in a message box (if any)
  * and in the logging file
  * @param e the exception to display
  * @param owner the owner frame of the message box
  */
  public static void displayExceptions (Throwable e, Frame owner)
  {
     String sException = MessageText.toString(e);
     LogFile.println(sException, 2);
     if(owner != null)
     {
        MessageBox.showError(owner, sException);	
     }    
  }

  /**
  * Displays a FileDialog to allow the user to select a file to open.
  * @param strTitle The title to display for the filedialog
  * @param owner The owner frame
  * @return The name of selected file, or an empty string on cancel
  */
  public static String displayFileDialog (String strTitle, Frame owner)
  {
  	// A null filter is passed on to ExtensionFilter.
  	return displayFileDialog(strTitle, owner, null, "");
  }

  /**
  * Displays a FileDialog to allow the user to select a file to open.
  * @param strTitle The title to display for the filedialog
  * @param owner The owner frame
  * @param strFilter A filter to apply to the list of files displayed by
  *          the dialog
  * @param strDefaultFileName The default file name to display in the filedialog
  *          text field
  * @return The name of selected file, or an empty string on cancel
  */
  public static String displayFileDialog (String strTitle, Frame owner, String[] strFilter,
                                          String strDefaultFileName)
  {
    // Get the title, preferably from a resource file (because it's localized)
    strTitle = MessageText.getString(strTitle);

    // strTitle has been replaced by its resource text, so callers pass a resource key.
    FileDialog fd = new FileDialog (owner, strTitle);
    String pathname = "";
    fd.setFile(strDefaultFileName);
    fd.setFilenameFilter(new ExtensionFilter(strFilter));
    // The AWT FileDialog is modal, so this blocks until the user closes it.
    fd.show();
    // The result is the directory followed by the file name, each part used only when non-null.
    if(fd.getDirectory() != null)
    {
       pathname = fd.getDirectory();
    }
    if(fd.getFile() != null)
    {
       pathname = pathname+fd.getFile();
    }
    return pathname;
  }

  /**
  * Check if the directory in the pathname exists
  * @param pathname The pathname to check
  * @return if the pathname only specifies a file (e.g. filename.txt) or
  *         the directory exists (e.g. dir1/filename.txt if dir1 exists)
  */
  public static boolean doesDirExist(String pathname)
  {
     // A bare file name refers to the current directory, so it counts as existing.
     if(isJustFile(pathname))
     {
        // pathname only specifies a file (e.g. filename.txt)
	return true; // pass. It's existed by common sense.
     }
     String dir = getDirFromPath(pathname);
     return new File(dir).isDirectory(); 
  }

  /**
  * Check if a file called "path" exists
  * @param path The name of the file
  * @return whether the file has been found
  */
  public static boolean fileExists(String path)
  {
	return new File(path).exists();  	
  }

  /**
  * Check if the file is readable
  * @param path The name of the file
  * @return whether the file is readable
  */
  public static boolean fileReadable(String path)
  {
    return new File(path).canRead();
  }

  /**
  * Check if the file is writable
  * @param path The name of the file
  * @return whether the file is writable
  */
  public static boolean fileWritable(String path)
  {
    return new File(path).canWrite();
  }

  /**
  * Get the pathname part from the given "pathname".
  * @param pathname The pathname string
  * @return The directory of the pathname; if it only specifies a file
  *         (e.g. filename.txt), an empty string is returned
  */
  public static String getDirFromPath (String pathname)
  {
    // getParent returns null for a bare name or a root such as "/", and both map to "".
    String parentDir = new File(pathname).getParent();
    if(parentDir == null)
    {
    	return "";
    }
    return parentDir;
  }

  /**
  * Retrieves the values of environment variables
  * @param envVar The name of the environment variables
  * @return the value of the environment variables
  *         null if the environment doesn't exist
  */

  public static String getEnVariable (String envVar)
  {
     String retVal = null;
     // Both "set" on Windows and "env" elsewhere print one NAME=value line per variable.
     String sArray[]     = { "cmd.exe", "/c", "set"};
     String sArrayUnix[] = { "env"                };
     String sCmd[] = sArray;

     if (!OS_WINDOWS)
        sCmd = sArrayUnix;

     Runtime rt  = Runtime.getRuntime();
     Process proc= null;
     BufferedReader buff = null;

     try
     {
        proc = rt.exec(sCmd);
        buff = new BufferedReader (new InputStreamReader(proc.getInputStream()));

        String line = null;
        while ((line = buff.readLine()) != null)
        {
           // Only lines that start with the exact name plus '=' match, case-sensitively.
           // "SYBASE_OCS=..." does not match "SYBASE", and "SYBASE=/opt/sybase" gives
           // "/opt/sybase".
           if ((line.indexOf(envVar+"=")) != 0)
              continue;
           retVal = line.substring (envVar.length()+1);
           break;
        }
        buff.close();
     }
     catch (IOException e)
     {
        // A failed launch returns null, the same as an undefined variable.
        e.printStackTrace();
     }
     finally
     {
        if (buff != null)
        {
           try { buff.close(); } catch (IOException ex) { }
        }
        if (proc != null)
        {
           try { proc.getErrorStream().close(); } catch (IOException ex) { }
           try { proc.getOutputStream().close(); } catch (IOException ex) { }
           proc.destroy();
        }
     }
     return retVal;
  }

  /**
  * Get the file name from the given "pathname".
  * @param pathname The pathname string
  * @param incExtension mention if the extension is included in the result
  * @return The file name of the pathname, cut at its first '.' unless
  *         incExtension is set
  */
  public static String getFnameFromPath (String pathname, boolean incExtension)
  {
     String retFName;
     pathname = new File(pathname).getName();
     // Without the extension, the name is cut at its first '.': "a/report.v2.txt" gives "report".
     if (incExtension)
        retFName = pathname;
     else
     {
        // Returns the index within this string of the first occurrence of
        // the specified character.
        int extInd = pathname.indexOf('.');
        if(extInd == -1)
        {
           extInd = pathname.length();
        }
        retFName = pathname.substring(0, extInd);
     }
     return retFName;
  }

  /**
  * Returns whether the pathname only specifies a file
  * @param pathname The pathname string
  * @return true if the pathname only specifies a file (e.g. filename.txt);
  *         false otherwise (e.g., if dir is specifed).
  *        In case of "": true
  */
  public static boolean isJustFile(String pathname)
  {
	String parent = new File(pathname).getParent();
    // "" gives true. "/" gives false, because getParent is null but the name contains a separator.
    return ( (parent == null) && (pathname.indexOf(File.separatorChar) == -1));
  }

  /**
  * Get full path from the given "pathname"; also change its extension
  * @param pathname String name
  *
  * @param newExt new extension. Included "."
  * if this parameter is null, no replacement will be made
  * @return The full pathname; the current directory is added if it only
  * specifies a file (e.g., filename.txt)
  */
  public static String makeFullPath(String pathname, String newExt)
  {
    // A relative name is resolved against the current directory. A name already ending with newExt
    // is left unchanged.
    String retPname = new File(pathname).getAbsolutePath();
    // Change extension if new extension is provided
    if ((newExt != null) && !retPname.endsWith(newExt))
      retPname = replaceExtInPath(retPname,newExt);
    return retPname;
  }

  /**
   * Replaces the file extension (everything after last '.') in the specified
   * pathname (string) with the new file extension (the '.' is included).
   * @param pathname The pathname string
   * @param newExt The new extension for the file; '.' should be included
   * @return The new pathname with an extension of newExt
  **/
  public static String replaceExtInPath(String pathname, String newExt)
  {
    // look for last '.' and remove everything after it
    int extInd = pathname.lastIndexOf('.');
    // if no extension, set to the length of string
    if(extInd == -1)
    {
       // Only the part after the last '.' is replaced: "a/b.tar.gz" with ".zip" gives
       // "a/b.tar.zip". "a/b" gives "a/b.zip".
       extInd = pathname.length();
    }
    return pathname.substring(0, extInd)+newExt;
  }

  /**
  * Replace File name in the given "pathname" with fname
  * @param pathname String name
  * @param fname of the pathname. If pathname only specifies a file
  * (e.g. filename.txt), the file name of the pathname will be just fname.
  * @return modified pathname
  */
  public static String replaceFnameInPath(String pathname, String fname)
  {
    // "dir/old.txt" with "new.txt" gives "dir" + separator + "new.txt"; a bare name is simply
    // replaced.
    String dir = getDirFromPath(pathname);
    if (dir.equals("")) // dir was not specified
    {
      return fname;
    }
    return dir + File.separator + fname;
  }

  /**
  * This method sets components colors.
  * @param components Object[] Array containing with components to set colors.
  */
  public static void setComponentColors(Object[] components)
  {
     Component prevComp = null;
     if (components != null)
     {
        for (int j=0; j < components.length; j++)
        {
           // reset bold font to plain
           if (components[j] instanceof Component)
           {
              // Bold or italic fonts become plain; the font name and size are kept.
              Font f = ((Component)components[j]).getFont();
              if (!f.isPlain())
              {
                 ((Component)components[j]).setFont(new Font(f.getName(), Font.PLAIN, f.getSize()));
              }
           }
           if (components[j] instanceof Label)
           {
              useLabelColors ((Label) components[j]);
           }
           else if(components[j] instanceof JLabel)
           {
              useLabelColors ((JLabel) components[j]);               
           }
           else if (components[j] instanceof JTextArea)
           {
              String sText = ((JTextArea)components[j]).getText();
              // An empty JTextArea is styled as an input field. One with text is made a read-only,
              // borderless label that cannot take the focus.
              if (sText.equals(""))
              {
                 useTextColors ((JTextArea) components[j]);
                 adjustFocusManagement (((JTextArea) components[j]), prevComp);
                 prevComp = (Component) components[j];
              }
              else
              {
                 // Make this a label if it has text
                 useMultiLineLabelColors ((JTextArea) components[j]);
              }
           }
           else if (components[j] instanceof JTextField)
           {
              useTextColors ((JTextField) components[j]);
              adjustFocusManagement (((JTextField) components[j]), prevComp);
              prevComp = (Component) components[j];
           }
           else if (components[j] instanceof JButton)
           {
              useButtonColors ((JButton) components[j]);
              adjustFocusManagement (((JButton) components[j]), prevComp);
              prevComp = (Component) components[j];
           }
           else if (components[j] instanceof JComboBox)
           {
              useComboBoxColors ((JComboBox)components[j]);
              adjustFocusManagement (((JComboBox)components[j]), prevComp);
              prevComp = (Component) components[j];
           }
        }
     }
  }

  /**
   * Sorts the String array supplied in place in either ascending or
   * descending order.
   * 
   * @param listToSort array of Strings to sort
   * @param sort if true, sort array in ascending order, otherwise
   *                       sort in decending order
   */
   public static void sortArray(String[] listToSort, boolean sort)
   {
      // Validate
      if (listToSort.length == 1)
      {
         return;
      }

      // Uses the Collator for the default locale, so ordering follows locale rules rather than
      // char codes. The sort swaps pairs in place and takes O(n²) comparisons.
      Collator col = Collator.getInstance();
      String tempEntry = "";

      if (sort)
      {
         // Do ascending sort
         for (int i=0; i<listToSort.length; i++)
         {
            for (int j=i+1; j<listToSort.length; j++)
            {
               // After the inner loop, position i holds the smallest remaining entry, or the
               // largest in the descending branch below.
               if (col.compare (listToSort[i], listToSort[j]) > 0)
               {
                  tempEntry = listToSort[i];
                  listToSort[i] = listToSort[j];
                  listToSort[j] = tempEntry;
               }
            }
         }
      }
      else
      {
          // Do descending sort
          for (int i=0; i<listToSort.length; i++)
          {
             for (int j=i+1; j<listToSort.length; j++)
             {
                if (col.compare (listToSort[i], listToSort[j]) < 0)
                {
                   tempEntry = listToSort[i];
                   listToSort[i] = listToSort[j];
                   listToSort[j] = tempEntry;
                }
             }
          }
      }
   }
   private static void useButtonColors (JButton jb)
   {
     jb.setBackground (SystemColor.control);
     jb.setForeground (SystemColor.windowText);
   }

   private static void useComboBoxColors (JComboBox jcb)
   {
      jcb.setBackground (SystemColor.window);
      jcb.setForeground (SystemColor.windowText);
   }

   private static void useLabelColors (Label jl)
   {
     jl.setBackground (SystemColor.control);
     jl.setForeground (SystemColor.windowText);
   }

   private static void useLabelColors (JLabel jl)
   {
     jl.setBackground (SystemColor.control);
     jl.setForeground (SystemColor.windowText);
   }

   private static void useMultiLineLabelColors (JTextArea jtext)
   {
      jtext.setBackground (SystemColor.control);
      jtext.setForeground (SystemColor.windowText);
      jtext.setCaretColor(Color.black);
      jtext.setEditable(false);
      jtext.setBorder(null);
      jtext.setRequestFocusEnabled(false);
   }

   private static void useTextColors (JTextArea jta)
   {
      jta.setBackground(SystemColor.window);
      jta.setForeground(SystemColor.windowText);
      jta.setCaretColor(Color.black);
      jta.setDisabledTextColor(SystemColor.textInactiveText);
      jta.setSelectedTextColor(SystemColor.textHighlightText);
      jta.setSelectionColor(SystemColor.textHighlight);
      // Start and end 0 clear any existing selection.
      jta.setSelectionStart(0);
      jta.setSelectionEnd(0);
   }

   private static void useTextColors (JTextField jtf)
   {
      jtf.setBackground (SystemColor.window);
      jtf.setForeground (SystemColor.windowText);
      jtf.setCaretColor(Color.black);
      jtf.setDisabledTextColor(SystemColor.textInactiveText);
      jtf.setSelectedTextColor(SystemColor.textHighlightText);
      jtf.setSelectionColor(SystemColor.textHighlight);
      jtf.setSelectionStart(0);
      jtf.setSelectionEnd(0);
   }
}
