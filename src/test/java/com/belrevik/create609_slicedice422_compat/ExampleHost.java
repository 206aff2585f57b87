/*
 * Stands in for the mod loader: load() merges each listed mixin class into its target class,
 * serves the merged bytes through a Java agent transformer, and constructs the mod. level() builds
 * a fixed recipe set, slice() runs one item through a slicer that holds a given tool, and main
 * prints the results that the tests read. load() must run before any target class is loaded,
 * because a transformer added this way only sees classes defined after it is added.
 */
package com.belrevik.create609_slicedice422_compat;

import com.belrevik.create609_slicedice422_compat.util.RecipeHelper;
import com.google.gson.*;
import com.possible_triangle.sliceanddice.block.slicer.SlicerBlockEntity;
import com.possible_triangle.sliceanddice.recipe.CuttingProcessingRecipe;
import com.simibubi.create.content.processing.sequenced.*;
import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.ClassNode;

/** Does NeoForge's part: applies the mixins that the mod's metadata lists and constructs the mod. */
public class ExampleHost implements java.lang.instrument.ClassFileTransformer {
    private static final Map<String, byte[]> MIXED = new HashMap<>();

    public static void load() throws Exception {
        String toml = new String(read("META-INF/neoforge.mods.toml"));
        // Takes the text between the first config=" and the next quote in the TOML, so
        // config="a.json" gives a.json, and parses that resource as JSON.
        JsonObject config = new JsonParser().parse(new String(read(toml.split("config=\"")[1].split("\"")[0])))
                .getAsJsonObject();
        for (JsonElement name : config.getAsJsonArray("mixins")) {
            String mixin = (config.get("package").getAsString() + "." + name.getAsString()).replace('.', '/');
            ClassNode node = new ClassNode(), remapped = new ClassNode(), target = new ClassNode();
            new ClassReader(read(mixin + ".class")).accept(node, 0);
            // Reads the target from the first class-retained annotation. ASM stores annotation
            // values as alternating names and values, so index 1 is the first value, which here is
            // a list of types.
            String targetName = ((List<Type>) node.invisibleAnnotations.get(0).values.get(1)).get(0).getInternalName();
            new ClassReader(read(targetName + ".class")).accept(target, 0);
            node.accept(new ClassRemapper(remapped, new SimpleRemapper(mixin, targetName)));
            remapped.methods.removeIf(m -> m.name.equals("<init>"));
            // A mixin method whose name and descriptor match a target method replaces that method.
            // Constructors were dropped just before this, so the target keeps its own.
            target.methods.removeIf(t -> remapped.methods.stream().anyMatch(m -> (m.name + m.desc).equals(t.name + t.desc)));
            target.methods.addAll(remapped.methods);
            ClassWriter writer = new ClassWriter(0);
            target.accept(writer);
            MIXED.put(targetName, writer.toByteArray());
        }
        net.bytebuddy.agent.ByteBuddyAgent.install().addTransformer(new ExampleHost());
        new Create609SliceDice422Compat(net.neoforged.bus.api.BusBuilder.builder().build());
    }

    private static byte[] read(String resource) throws Exception {
        return ExampleHost.class.getResourceAsStream("/" + resource).readAllBytes();
    }

    public byte[] transform(ClassLoader loader, String name, Class<?> old, java.security.ProtectionDomain domain,
            byte[] bytes) {
        // Returns null for classes not in MIXED, which tells the JVM to keep their bytes
        // unchanged.
        return MIXED.get(name);
    }

    private static RecipeHolder<CuttingProcessingRecipe> cutting(List<String> fluids, String... inputs) {
        return new RecipeHolder<>(inputs[0], new CuttingProcessingRecipe(Ingredient.of("knife"),
                Arrays.stream(inputs).map(Ingredient::of).toList(), fluids, List.of(new ItemStack(inputs[0] + "_slices"))));
    }

    public static Level level() {
        Level level = new Level();
        // bread has no top-level recipe. It matches only the sandwich assembly's ingredient, and
        // step 0 of that assembly is the bread cutting recipe.
        level.getRecipeManager().replaceRecipes(List.of(cutting(List.of(), "carrot"),
                new RecipeHolder<>("sandwich", new SequencedAssemblyRecipe(Ingredient.of("bread"),
                        List.of(new SequencedRecipe<>(cutting(List.of(), "bread").value()),
                                new SequencedRecipe<>(cutting(List.of(), "half_sandwich").value())))),
                cutting(List.of("water"), "potato"), cutting(List.of(), "apple", "apple")));
        return level;
    }

    public static String slice(Level level, String tool, ItemStack stack) {
        SlicerBlockEntity slicer = new SlicerBlockEntity(level);
        slicer.setHeldItem(new ItemStack(tool));
        List<ItemStack> outputs = new ArrayList<>();
        return slicer.tryProcessOnBelt(stack, outputs, false) ? outputs.toString() : "not cut";
    }

    public static void main(String[] args) throws Exception {
        load();
        Level level = level();
        for (String item : args) {
            System.out.println(item + ": " + slice(level, "knife", new ItemStack(item)));
        }
        System.out.println("isNewApiAvailable: " + RecipeHelper.isNewApiAvailable());
        System.out.println("getRecipesCompat(bread): " + RecipeHelper.getRecipesCompat(level, new ItemStack("bread"),
                CuttingProcessingRecipe.TYPE, CuttingProcessingRecipe.class).map(RecipeHolder::id).toList());
    }
}
