/*
 * Answers datatype questions for ASE: getAllDomainTypes asks the server, over the connection given
 * at construction, for its builtin type names, while hasScaleType and hasWidthType classify a type
 * name by exact, case-sensitive match against the lowercase constants. The two classifiers need no
 * connection.
 */
package sybase.scp.ase.so;

import java.util.Vector;

import sybase.scp.ase.SQLResourceBundle;

public class DomainDatatypes 
{
    public static final String TYPE_SMALLINT = "smallint";
    public static final String TYPE_INTEGER = "int";
    public static final String TYPE_FLOAT = "float";
    public static final String TYPE_DOUBLE = "double";
    public static final String TYPE_CHAR = "char";
    public static final String TYPE_DATETIME = "datetime";
    public static final String TYPE_VARCHAR = "varchar";
    public static final String TYPE_TIMESTAMP = "timestamp";
    public static final String TYPE_BINARY = "binary";
    public static final String TYPE_TINYINT = "tinyint";
    public static final String TYPE_BIT = "bit";
    public static final String TYPE_NUMERIC = "numeric";
    public static final String TYPE_DECIMAL = "decimal";
    public static final String TYPE_VARBINARY = "varbinary";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_MONEY = "money";
    public static final String TYPE_NCHAR = "nchar";
    public static final String TYPE_NVAR_CHAR = "nvarchar";
    public static final String TYPE_REAL = "real";
    public static final String TYPE_SMALL_DATETIME = "smalldatetime";
    public static final String TYPE_SMALL_MONEY = "smallmoney";
    public static final String TYPE_SYS_NAME = "sysname";
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_UNICHAR = "unichar";
    public static final String TYPE_UNIVARCHAR = "univarchar";

    SQLResourceBundle _res = SQLResourceBundle.getSQLBundle("");
    ASConnection _asconn;

    public DomainDatatypes(ASConnection con)
    {
        _asconn = con;
    }

  /**
   * The query text comes from the SQL bundle entry ASE_DATATYPE_INFO, chosen with the server
   * version string; column 1 of each row is collected in row order, and the result set is closed
   * even when reading a row throws.
   */
  public Vector getAllDomainTypes(String aseversion) throws Exception
  {
    // query ase for the builtin datatypes
    String typeString = _res.getString("ASE_DATATYPE_INFO",aseversion);
    ASResultSet asrs = new ASResultSet(_asconn);
    Vector v = new Vector();

    try
    {
      asrs.open(typeString);
      while (asrs.getNextRow())
      {
        v.addElement(asrs.getColumnString(1));
      }
    }
    finally
    {
      asrs.close();
    }
    return v;
  }

    /**
     * True only for decimal and numeric; "DECIMAL" gives false because equals is case-sensitive,
     * and a null type throws NullPointerException.
     */
    public boolean hasScaleType(String type) {
	return ((type.equals(TYPE_DECIMAL)) || (type.equals(TYPE_NUMERIC)));
    }

    /**
     * True for the eight character and binary types listed, for example varchar; int or text give
     * false.
     */
    public boolean hasWidthType(String type) {
	return ((type.equals(TYPE_BINARY)) ||
		(type.equals(TYPE_CHAR)) ||
		(type.equals(TYPE_NCHAR)) ||
		(type.equals(TYPE_NVAR_CHAR)) ||
		(type.equals(TYPE_VARBINARY)) ||
		(type.equals(TYPE_VARCHAR)) ||
		(type.equals(TYPE_UNIVARCHAR)) ||
		(type.equals(TYPE_UNICHAR)));
    }
}
