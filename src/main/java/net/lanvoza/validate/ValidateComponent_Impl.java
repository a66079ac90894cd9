/*
 * Builds, for one SourceElement, the validation graph that ends in a CommandProcessor.
 * Builder_Impl collects Util, TypeTool and SourceElement through chained setters in any order, and
 * build passes them straight to the private constructor. The constructor creates objects in
 * dependency order: the list and optional matchers feed a MatchFinder, and converter checks plus
 * automatic and enum mappings feed one MappingFinder. That MappingFinder is shared by the option,
 * parameter and varargs validators. An ItemsFactory over an AbstractMethodsFinder, together with
 * those validators, then goes into the CommandProcessor.
 */
package net.lanvoza.validate;

import java.util.Set;

import net.lanvoza.annotated.AbstractMethodsFinder;
import net.lanvoza.annotated.ItemsFactory;
import net.lanvoza.common.TypeTool;
import net.lanvoza.common.Util;
import net.lanvoza.convert.MappingFinder;
import net.lanvoza.convert.map.AutoMappings;
import net.lanvoza.convert.map.AutoOrEnumMapper;
import net.lanvoza.convert.map.ConverterValidator;
import net.lanvoza.convert.map.MappingFactory;
import net.lanvoza.convert.match.MatchFinder;
import net.lanvoza.convert.match.Matcher;
import net.lanvoza.processor.SourceElement;

public final class ValidateComponent_Impl implements ValidateComponent {

  private final CommandProcessor commandProcessor;

  private ValidateComponent_Impl(Util utilBinding, TypeTool toolBinding, SourceElement sourceElementBinding) {
    Matcher listMatcher = Matcher.listMatcher(toolBinding);
    Matcher optionalMatcher = Matcher.optionalMatcher(toolBinding);
    // The optional matcher is passed first and the list matcher second; the resulting set is what
    // MatchFinder searches.
    Set<Matcher> set = ValidateComponent.allMatchers(optionalMatcher, listMatcher);
    MatchFinder matchFinder = new MatchFinder(set, toolBinding);
    MappingFactory.Factory factory = new MappingFactory.Factory(toolBinding);
    ConverterValidator converterValidator = new ConverterValidator(toolBinding, factory);
    AutoMappings autoMappings = new AutoMappings(toolBinding);
    AutoOrEnumMapper autoOrEnumMapper = new AutoOrEnumMapper(autoMappings);
    // This single MappingFinder is passed to all three validators below, so they resolve mappings
    // with the same matchers and converter rules.
    MappingFinder mappingFinder = new MappingFinder(autoOrEnumMapper, converterValidator, sourceElementBinding, utilBinding, matchFinder);
    // Unlike the other two validators, the varargs one also receives the source element and
    // TypeTool.
    VarargsParameterValidator varargsParameterValidator = new VarargsParameterValidator(mappingFinder, sourceElementBinding, toolBinding);
    ParameterValidator parameterValidator = new ParameterValidator(mappingFinder);
    OptionValidator optionValidator = new OptionValidator(mappingFinder);
    AbstractMethodsFinder abstractMethodsFinder = new AbstractMethodsFinder(sourceElementBinding);
    ItemsFactory itemsFactory = new ItemsFactory(sourceElementBinding, abstractMethodsFinder);
    // Several objects receive the same SourceElement, so one component handles exactly one
    // annotated source element.
    this.commandProcessor = new CommandProcessor(itemsFactory, sourceElementBinding, optionValidator, parameterValidator, varargsParameterValidator);
  }

  @Override
  public CommandProcessor commandProcessor() {
    return commandProcessor;
  }

  public static ValidateComponent.Builder builder() {
    return new Builder_Impl();
  }

  private static final class Builder_Impl implements ValidateComponent.Builder {

    /**
     * These fields stay null until their setter runs; build checks nothing, so an unset value
     * reaches the constructor as null.
     */
    Util util;

    TypeTool tool;

    SourceElement sourceElement;

    @Override
    public ValidateComponent.Builder util(Util util) {
      this.util = util;
      return this;
    }

    @Override
    public ValidateComponent.Builder tool(TypeTool tool) {
      this.tool = tool;
      return this;
    }

    @Override
    public ValidateComponent.Builder sourceElement(SourceElement sourceElement) {
      this.sourceElement = sourceElement;
      return this;
    }

    @Override
    public ValidateComponent build() {
      // Each call builds a new component from the current field values, so setters called after a
      // build affect only later builds.
      return new ValidateComponent_Impl(this.util, this.tool, this.sourceElement);
    }
  }
}
