/*
 * Feeds generated DDL text into one editor frame held in a static field and reused across calls.
 * writeToEditor brings the frame up through showEditor, turns each line feed into CR-LF with
 * getTokenizedString, then replaces or appends the text. setEditorEnabled clears, hides and
 * disables that same frame. The public entry points synchronize on the class, so writes and resets
 * do not interleave.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.BOBase;

public class DDLWriter extends BOBase{
   // Single shared editor frame; it is hidden and cleared when closed
   // rather than disposed, and shown again on the next request.
   private static DDLWriterFrame ddlWF = new DDLWriterFrame();
   private static boolean bEditorInstantiated = false;

   private DDLWriter() {
      super();
   }
   
   /**
    * Every line feed becomes CR-LF and one CR-LF is always added at the end, so "a\nb" yields
    * "a\r\nb\r\n" and an empty string yields just "\r\n".
    */
   static public synchronized StringBuffer getTokenizedString(final String sql) {
      String _workSt = sql;
      StringBuffer buffer = new StringBuffer(); 

        int index = _workSt.indexOf("\n");

        while (index != -1) {
            index = _workSt.indexOf("\n");
            buffer.append(_workSt.substring(0,index)).append("\r\n");
            _workSt = _workSt.substring(index + 1);
            index = _workSt.indexOf("\n");
        }
      buffer.append(_workSt).append("\r\n");
      return buffer;
   }
   
   static public synchronized void setEditorEnabled(boolean bEditorEnabled) {
      bEditorInstantiated = false;
      ddlWF.setText("", false);
      ddlWF.setVisible(false);
      ddlWF.setEnabled(false);
   }   

   private static void showEditor() {
      if (!ddlWF.isVisible()) {
         ddlWF.setVisible(true);
      }
      if (!ddlWF.isEnabled()) {
         ddlWF.setEnabled(true);
      }
      if (!ddlWF.isShowing()) {
         ddlWF.show();
      }   
   }
   
   static public synchronized void writeToEditor(String str, boolean append) {
      try {
         showEditor();
         if (append) {
            ddlWF.setText(getTokenizedString(str).toString(), append);
         }         
         else
            ddlWF.setText(getTokenizedString(str).toString());
      }
      catch(Exception e) {
         // If writing fails, the frame is still shown and the exception's message, framed by CR-LF
         // pairs, is written into it.
         showEditor();
         if (append)
            ddlWF.setText((new StringBuffer("\r\n")).append(e.getMessage()).append("\r\n").toString(), append);
         else
            ddlWF.setText((new StringBuffer("\r\n")).append(e.getMessage()).append("\r\n").toString(), append);
      }
   }   
}
