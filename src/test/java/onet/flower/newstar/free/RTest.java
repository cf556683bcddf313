/*
 * Checks that target/R.txt has one line per public field of R's nested classes, and that each
 * line's listed values equal that field's int or int[] value.
 */
package onet.flower.newstar.free;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class RTest
{

    @Test
    public void packagedSymbolsHoldRIds() throws Exception
    {
        List<String> symbols = Files.readAllLines(Paths.get("target/R.txt"));
        int fields = 0;
        for (Class<?> type : R.class.getClasses())
        {
            fields += type.getFields().length;
        }
        assertEquals(fields, symbols.size());
        for (String symbol : symbols)
        {
            // The limit of 4 keeps any spaces inside an array literal in part[3]; part[1] names
            // the nested class and part[2] the field.
            String[] part = symbol.split(" ", 4);
            Object id = Class.forName(R.class.getName() + "$" + part[1]).getField(part[2]).get(null);
            // Braces and spaces are stripped, so "{ 0x1, 0x2 }" decodes to [1, 2].
            int[] values = Arrays.stream(part[3].replaceAll("[{} ]", "").split(",")).mapToInt(Integer::decode).toArray();
            // A scalar id is wrapped as a one-element array so both shapes compare the same way.
            assertArrayEquals(symbol, values, id instanceof int[] ? (int[]) id : new int[] { (int) id });
        }
    }
}
