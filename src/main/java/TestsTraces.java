/*
 * Logs trace locations to a per-comment file under a traces directory and skips repeats.
 * changefile opens a timestamped file when the comment changes and resets the shared queue. write
 * appends a location only if the queue lacks it. Add trims the queue to nine entries.
 */
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.LinkedList;

public class TestsTraces {
    public static String fileName = null;
    public static String testClass = null;
    public static PrintWriter out = null;
    public static LinkedList q = new LinkedList();
    public static synchronized void changefile(String comment)
    {
	long millis = System.currentTimeMillis();
	String newfileName = "..\\..\\traces"+"\\Trace_"+comment;

	// Strips the "_millis.txt" suffix, so "Trace_A_123.txt" yields "Trace_A"; the same comment
	// keeps the current file.
	if (fileName==null || !newfileName.equals(fileName.substring(0,fileName.lastIndexOf("_"))))
	{
	    fileName = "..\\..\\traces"+"\\Trace_"+comment+"_"+millis+".txt";
	    (new File(fileName.substring(0,fileName.lastIndexOf("\\")))).mkdirs();
	    System.out.println("changed! "+fileName);
	    testClass = fileName.substring(0,fileName.lastIndexOf('.'));
	    q = new LinkedList();
	    if (out != null) out.close();
	    try{
		out = new PrintWriter(new BufferedWriter(new FileWriter(fileName, true)));
	    }catch (IOException e){
		// With fileName null, write outputs nothing and the next changefile call opens a file.
		fileName = null;
		e.printStackTrace();
	    }
	}
    }
    public static synchronized void Add(String location)
    {
	if (location.equals(testClass)) return;
	q.add(location);
	while (q.size()>=10)
	    q.remove();
    }
    public static synchronized void write(String location)
    {
	if (fileName !=null && out !=null && !q.contains(location))
	{
	    out.println("[inst2] + "+location);
	    out.flush();
	    q.add(location);
	}
    }
}
