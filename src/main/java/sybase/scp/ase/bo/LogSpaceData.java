package sybase.scp.ase.bo;

import java.util.Vector;

import sybase.scf.so.VSOBase;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ServerVSO;
import sybase.scp.ase.so.Utility;

/**
 * This class define a element of data model for log segment.
 *
 * @see LogSpaceDlg
 */
class LogSpaceData
{
    /**
     * Both stay 0 when no logsegment row was seen.
     */
    int sizePages;
    int usedPages;


    float pageSize;
    String name;
    ServerVSO _ServerVSO;
    /**
     * The constructor method.
     *
     * @param n the name related to the data.
     * @param v contain a Vector of segment query result rows.
     */
    public LogSpaceData(String n,Vector v,ServerVSO vso) throws Exception
    {
        // init does not use the connection, so it can run before _ServerVSO is set.
        name = n;
        init(v); 
        _ServerVSO = vso;
    }

    void getPageSize(ServerVSO _ServerVSO) throws Exception
    {
    }




    /**
     * Free pages are total minus used; pages are turned into MB over the server connection, then
     * rounded to 2 decimals.
     */
    String get_free()
    {
        int freePage=sizePages-usedPages;
        ASConnection asconn = (ASConnection)_ServerVSO.getConnection();
        double freeMB = Utility.getPageSizeToMB(asconn,freePage);
        double formattedFree = Utility.get_precision(freeMB,2);
        return String.valueOf(formattedFree);
    }

    /**
     * Return the name related to the instance data.
     *
     * @return the name related to the instance data.
     */
    String get_name()
    {
        return name;
    }

    /**
     * Return the percentage related to the instance data.
     *
     * @return the percentage value go from 0 to 100.
     */
    double get_percentage()
    {
        // Integer division, so the result is a whole percent: 37 used of 200 pages gives 18.0.
        // Needs sizePages above 0, or the division throws ArithmeticException.
        return  (usedPages*100)/sizePages;
    }
    /**
     * Return the total size allocated to segment.
     *
     * @return the total size allocated to segment.
     */
    String get_total()
    {
        ASConnection asconn = (ASConnection)_ServerVSO.getConnection();
        double totalMB=Utility.getPageSizeToMB(asconn,sizePages);
        double formattedTotal = Utility.get_precision(totalMB,2);
        return String.valueOf(formattedTotal);
    }
    /**
     * Return the used size from segment.
     *
     * @return the used size from segment.
     */
    String get_used()
    {
        ASConnection asconn = (ASConnection)_ServerVSO.getConnection();
        double usedMB = Utility.getPageSizeToMB(asconn,usedPages);
        double formattedUsed = Utility.get_precision(usedMB,2);
        return String.valueOf(formattedUsed);
    }

    /**
     * Only a row whose first field is "logsegment" counts; field 2 is the size and field 3 the
     * used count, in pages. If there are several such rows, the last one wins; a non-numeric value
     * throws NumberFormatException.
     */
    void init(Vector v)
    {
        for(int i=0;i<v.size();i++)
        {
            String[] entry=(String [])v.elementAt(i);
            if(entry[0].compareTo("logsegment")==0)
            {
                Integer i1=new Integer(entry[2]);
                sizePages=i1.intValue();
                Integer i2=new Integer(entry[3]);
                usedPages=i2.intValue();
            }
        }
    }
}
