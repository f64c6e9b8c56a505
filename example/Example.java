/*
 * Runs TestsTraces through a short sequence of changefile, write and Add calls, then prints each
 * line of the file it names.
 */
import java.nio.file.*;

public class Example {
    public static void main(String[] a) throws Exception {
        TestsTraces.changefile("Example");
        TestsTraces.write("A");
        TestsTraces.write("A");
        TestsTraces.Add("B");
        TestsTraces.write("B");
        TestsTraces.write("C");
        Files.lines(Path.of(TestsTraces.fileName)).forEach(System.out::println);
    }
}
