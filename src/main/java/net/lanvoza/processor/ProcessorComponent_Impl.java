/*
 * Builds the processor's object graph from one ProcessingEnvironment: a source-file generator,
 * element and type helpers, a TypeTool that combines those helpers, and a Util built on top, all
 * handed to the two step objects. The constructor is private, so Factory_Impl.create is the only
 * way in, and each call builds a fresh, independent graph.
 */
package net.lanvoza.processor;

import javax.annotation.processing.ProcessingEnvironment;

import net.lanvoza.common.SafeElements;
import net.lanvoza.common.SafeTypes;
import net.lanvoza.common.TypeTool;
import net.lanvoza.common.Util;

final class ProcessorComponent_Impl implements ProcessorComponent {

  private final CommandStep commandStep;

  private final MethodStep methodStep;

  private ProcessorComponent_Impl(ProcessingEnvironment processingEnvironmentBinding) {
    SourceFileGenerator sourceFileGenerator = new SourceFileGenerator(processingEnvironmentBinding);
    SafeElements safeElements = new SafeElements(processingEnvironmentBinding);
    SafeTypes safeTypes = new SafeTypes(processingEnvironmentBinding);
    // TypeTool needs both SafeElements and SafeTypes, and Util needs TypeTool, so these three
    // lines must keep this order.
    TypeTool tool = new TypeTool(safeElements, safeTypes);
    Util util = new Util(safeTypes, tool);
    this.commandStep = new CommandStep(processingEnvironmentBinding, util, sourceFileGenerator, tool);
    // MethodStep receives only the environment and Util, not the generator or TypeTool.
    this.methodStep = new MethodStep(processingEnvironmentBinding, util);
  }

  @Override
  public MethodStep methodStep() {
    // Returns the instance built in the constructor, so repeated calls share one step.
    return methodStep;
  }

  @Override
  public CommandStep commandStep() {
    return commandStep;
  }

  static ProcessorComponent.Factory factory() {
    return new Factory_Impl();
  }

  private static final class Factory_Impl implements ProcessorComponent.Factory {

    @Override
    public ProcessorComponent create(ProcessingEnvironment processingEnvironmentBinding) {
      return new ProcessorComponent_Impl(processingEnvironmentBinding);
    }
  }
}
