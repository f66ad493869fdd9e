// Stand-in for the EJB client runtime's bean factory: "ejb:jdbc//host:port:user:pwd:<package>/<server>/<bean>"
// names a bean of the EJB server at host:port; only the connection-cache ping beans are known.
package com.sybase.jaguar.beans.enterprise;

import com.sybase.jaguar.Admin.ping.CMPing;
import com.sybase.jaguar.Admin.ping.JCMPing;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.util.JException;

public class CommunicationManager
{
    public static Object createInstance(String url, Object props) throws EnterpriseBeanException, JException
    {
        String s = url.substring(url.indexOf("//") + 2);
        String[] p = s.split(":", 5);
        if (p.length < 5) {
            throw new EnterpriseBeanException("Bad bean URL: " + url);
        }
        if (!JRepository.exists(p[0], p[1])) {
            throw new EnterpriseBeanException("No EJB server at " + p[0] + ":" + p[1]);
        }
        String bean = p[4].substring(p[4].lastIndexOf('/') + 1);
        if (bean.equals("JCMPing")) {
            return new JCMPing();
        }
        if (bean.equals("CMPing")) {
            return new CMPing();
        }
        throw new EnterpriseBeanException("No such component: " + p[4]);
    }
}
