// Stand-in for Create 6.0.9.
package com.simibubi.create;

import com.simibubi.create.content.processing.sequenced.SequencedAssemblyRecipe.SequencedAssembly;
import net.minecraft.core.component.DataComponentType;

public class AllDataComponents {
    public static final DataComponentType<SequencedAssembly> SEQUENCED_ASSEMBLY = new DataComponentType<>();
}
