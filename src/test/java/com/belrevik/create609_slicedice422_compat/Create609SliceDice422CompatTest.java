/*
 * Runs ExampleHost.main once before any test, with standard output and error captured, then checks
 * the captured text and calls the slicer directly. All tests share the one buffer, so each
 * assertion only asks whether a line appears anywhere in everything printed so far.
 */
package com.belrevik.create609_slicedice422_compat;

import static com.belrevik.create609_slicedice422_compat.ExampleHost.*;
import static org.junit.Assert.*;

import com.belrevik.create609_slicedice422_compat.util.RecipeHelper;
import com.simibubi.create.AllDataComponents;
import com.simibubi.create.content.processing.sequenced.SequencedAssemblyRecipe.SequencedAssembly;
import java.io.*;
import net.minecraft.world.item.ItemStack;
import org.junit.*;

public class Create609SliceDice422CompatTest {
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

    @BeforeClass
    public static void runExample() throws Exception {
        System.setOut(new PrintStream(OUT, true));
        // Error output goes to the same buffer, so a message lands in OUT whichever of the two
        // streams prints it.
        System.setErr(System.out);
        // The order matters: the tests look for the carrot and bread lines together, then the
        // stone, potato and apple lines together.
        main(new String[] {"carrot", "bread", "stone", "potato", "apple"});
    }

    private static void assertPrinted(String text) {
        assertTrue(OUT.toString(), OUT.toString().contains(text));
    }

    @Test
    public void loadingTheModInitialisesRecipeHelper() {
        RecipeHelper.init();
        assertPrinted("RecipeHelper already initialized");
    }

    @Test
    public void slicerCutsAssemblyStepsAndPlainRecipesWithItsTool() {
        assertPrinted("carrot: [carrot_slices]\nbread: [bread_slices]\n");
        ItemStack inAssembly = new ItemStack("half_sandwich");
        // Marks the stack as being at step 1 of the sandwich assembly, and step 1 in level() cuts
        // half_sandwich; there is no top-level recipe for that item.
        inAssembly.set(AllDataComponents.SEQUENCED_ASSEMBLY, new SequencedAssembly("sandwich", 1));
        assertEquals("[half_sandwich_slices]", slice(level(), "knife", inAssembly));
    }

    @Test
    public void slicerDoesNotCutWithoutItsToolOrARecipeForTheItem() {
        assertPrinted("stone: not cut\npotato: not cut\napple: not cut\n");
        assertEquals("not cut", slice(level(), "stick", new ItemStack("bread")));
    }

    @Test
    public void getRecipesCompatGivesTheStepRecipes() {
        assertPrinted("getRecipesCompat(bread): [sandwich]");
    }

    @Test
    public void newApiIsAvailableAgainstCreate609() {
        assertPrinted("isNewApiAvailable: true");
    }
}
