package com.kc.libtest.draw.export;

import static com.kc.libtest.draw.SmallHouse.p;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kc.libtest.draw.SmallHouse;
import com.kc.libtest.draw.obj.LFHouse;
import com.kc.libtest.draw.obj.LFWall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** The DXF file of a house of two rooms: its sections, blocks and entities, in millimetres. */
@RunWith(RobolectricTestRunner.class)
public class DXFConvertUtilTest {

    /** Group code and value pairs of the file. */
    private static List<String[]> pairs(List<String> lines) {
        List<String[]> pairs = new ArrayList<>();
        for (int i = 0; i + 1 < lines.size(); i += 2) pairs.add(new String[]{lines.get(i).trim(), lines.get(i + 1).trim()});
        return pairs;
    }

    /** Values of a group code in the given section and kind of entity (null: any), in order. */
    private static List<String> values(List<String[]> pairs, String section, String entity, String code) {
        List<String> out = new ArrayList<>();
        String sec = null, ent = null;
        for (int i = 0; i < pairs.size(); i++) {
            String[] g = pairs.get(i);
            if (g[0].equals("2") && i > 0 && pairs.get(i - 1)[1].equals("SECTION")) sec = g[1];
            if (g[0].equals("0")) ent = g[1];
            if ((section == null || section.equals(sec)) && (entity == null || entity.equals(ent)) && g[0].equals(code)) out.add(g[1]);
        }
        return out;
    }

    @Test
    public void smallHouseToDxf() throws Exception {
        SmallHouse h = new SmallHouse().draw(p(0, 0), p(6, 0), p(6, 3), p(0, 3), p(0, 0)).draw(p(4, 0), p(4, 3));
        LFHouse house = h.canvas.house;
        house.getOval();
        h.canvas.getCADLabel();
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dxf/house.dxf");
        assertTrue(DXFConvertUtil.exportDxf(house, file.getPath(), h.canvas));

        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        assertFalse(lines.contains("BLOCK_RECORD_REMARK"));
        assertEquals("EOF", lines.get(lines.size() - 1));
        List<String[]> pairs = pairs(lines);
        assertEquals(5, Collections.frequency(values(pairs, null, null, "0"), "SECTION"));

        // one block record, block and insert per wall side: the inner side of each wall, and the
        // outer side of the wall the two rooms share
        List<String> names = new ArrayList<>();
        for (LFWall w : house.houseWalls) {
            names.add("BlockName_Inner" + w.wallID);
            if (w.roomIndex_2 != -1) names.add("BlockName_Out" + w.wallID);
        }
        assertEquals(8, names.size());
        for (List<String> got : Arrays.asList(values(pairs, "TABLES", "BLOCK_RECORD", "2"), values(pairs, "BLOCKS", "BLOCK", "2"), values(pairs, "ENTITIES", "INSERT", "2"))) {
            for (String n : names) assertEquals(1, Collections.frequency(got, n));
        }

        // each wall's two edges on layer 0; the 3.8 m inner edge of the big room's north wall
        List<String> x1 = values(pairs, "ENTITIES", "LINE", "10"), y1 = values(pairs, "ENTITIES", "LINE", "20"),
                x2 = values(pairs, "ENTITIES", "LINE", "11"), y2 = values(pairs, "ENTITIES", "LINE", "21");
        assertEquals(14, Collections.frequency(values(pairs, "ENTITIES", "LINE", "8"), "0"));
        boolean north = false;
        for (int i = 0; i < x1.size(); i++)
            north |= x1.get(i).equals("100.0") && y1.get(i).equals("2900.0") && x2.get(i).equals("3900.0") && y2.get(i).equals("2900.0");
        assertTrue(north);

        // each room's name and area (a perimeter text follows them)
        List<String> texts = values(pairs, "ENTITIES", "MTEXT", "1");
        for (int i = 0; i < house.houseRooms.size(); i++) {
            assertTrue(texts.contains(house.houseRooms.get(i).roomName));
            assertTrue(texts.contains("S:" + house.houseRooms.get(i).roomArea + "m²"));
        }
        // the house's overall dimensions, outside to outside
        List<String> sizes = values(pairs, "ENTITIES", "TEXT", "1");
        assertTrue(sizes.contains("6200"));
        assertTrue(sizes.contains("3200"));

        List<String> handles = new ArrayList<>();
        for (int i = 1; i < pairs.size(); i++)
            if (pairs.get(i)[0].equals("5") && pairs.get(i - 1)[0].equals("0")) handles.add(pairs.get(i)[1]);
        assertEquals(handles.size(), new HashSet<>(handles).size());
    }
}
