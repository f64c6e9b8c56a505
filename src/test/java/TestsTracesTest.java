/*
 * Tests TestsTraces by subclassing it to reach its fileName, q and out members directly. The reset
 * before each test clears fileName and replaces q so that no test sees another test's state.
 */
import static org.junit.Assert.*;
import java.nio.file.*;
import java.util.*;
import org.junit.*;

public class TestsTracesTest extends TestsTraces {
    @Before public void reset() {
        fileName = null;
        q = new LinkedList();
    }

    List<String> lines() throws Exception {
        return Files.readAllLines(Paths.get(fileName));
    }

    @Test public void changefileKeepsSameNameAndOpensNewOne() throws Exception {
        changefile("a");
        String first = fileName;
        write("x");
        changefile("a");
        assertEquals(first, fileName);
        assertTrue(q.contains("x"));
        var old = out;
        changefile("b");
        // checkError is expected to be true, so the stream held before switching to a different
        // name must be unusable afterwards.
        assertTrue(old.append('x').checkError());
        assertNotEquals(first, fileName);
        assertTrue(q.isEmpty());
        assertTrue(lines().isEmpty());
    }

    @Test public void writeBeforeChangefileWritesNothing() {
        write("x");
        assertTrue(q.isEmpty());
    }

    @Test public void addKeepsNineNewestAndIgnoresTestClass() throws Exception {
        changefile("q");
        Add(testClass);
        assertTrue(q.isEmpty());
        Add("a");
        write("a");
        for (int i = 0; i < 8; i++) Add("n" + i);
        write("a");
        Add("n8");
        write("a");
        // Only one line is expected across the three writes of a, so the first two writes must
        // produce no output.
        assertEquals(List.of("[inst2] + a"), lines());
    }
}
