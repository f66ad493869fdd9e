/*
 * Restricts text inserted into a Swing text field to SQL identifier characters. Only the first
 * character of each insertion is checked, and the allowed set depends on whether the insertion
 * starts at offset 0 or later.
 */
package sybase.scp.ase.bo;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document that only accepts text starting with a character valid
 * for a SQL identifier at the insert position.
 */
public class SQLValidIdentefierDocument extends PlainDocument {

  public void insertString(int offs,String str, AttributeSet a)   
  throws BadLocationException 
  {      
      try {
        if (str.length() <= 0)
            return ;
      
      boolean onopt = false;
      byte numText[];
      // Checks are made on ASCII byte values. At offset 0 the first byte must be a letter or '_'.
      // Later, digits, '#', '$' and '@' are also accepted. Only numText[0] is tested, so the rest
      // of a pasted string is not checked. Non-ASCII characters encode to negative bytes and are
      // rejected. A rejected insertion is dropped without notice, and any exception is printed
      // rather than thrown.
      numText = str.getBytes();
      
        if(offs==0){
          if ( (numText[0]>0x60 && numText[0]<=0x7a)||(numText[0]>0x40&& numText[0]<=0x5a)||numText[0]==0x5f ) {
            onopt = true;
          }
      }else{
        if ( (numText[0]>0x60 && numText[0]<=0x7a) || (numText[0]>0x40 && numText[0]<=0x5a) || (numText[0]>0x2f && numText[0]<0x3a)||numText[0]==0x23||numText[0]==0x24 || numText[0]==0x5f || numText[0]==0x40 ) {
         onopt = true;
        }else
        onopt = false;
      }
      if(onopt){
        super.insertString(offs, str, a);
      }
      else
        return;
      } catch (Exception e){System.out.println(e);}
  }    

} //SQLValidIdentefierDocument
