// Stand-in for min3d's IParser: a model parser.
package min3d.parser;

import min3d.animation.AnimationObject3d;

public interface IParser
{
	void parse();

	AnimationObject3d getParsedAnimationObject();
}
